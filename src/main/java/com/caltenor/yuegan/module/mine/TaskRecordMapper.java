package com.caltenor.yuegan.module.mine;

import com.caltenor.proto.Ttask;

import rx.functions.Func1;

/**
 * Stateless mapper from Ttask.TaskRecord to HomeworkItem; one shared instance serves every
 * caller, and any other input fails the cast.
 */
final class TaskRecordMapper implements Func1 {
   private static final TaskRecordMapper INSTANCE = new TaskRecordMapper();

   private TaskRecordMapper() {
   }

   public static Func1 getInstance() {
      return INSTANCE;
   }

   @Override
   public Object call(Object var1) {
      return AllHomeWorkActivity.HomeworkItem.fromRecord((Ttask.TaskRecord)var1);
   }
}
