package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Ttask;

/**
 * The template is captured at creation. The helper runs only when a() is called, and its
 * exceptions propagate.
 */
final class TaskTemplateSupplier implements io.a.b.a.a.j {
    private final Ttask.TaskTemplate template;

    private TaskTemplateSupplier(Ttask.TaskTemplate taskTemplate) {
        this.template = taskTemplate;
    }

    public static io.a.b.a.a.j create(Ttask.TaskTemplate taskTemplate) {
        return new TaskTemplateSupplier(taskTemplate);
    }

    @Override
    public Object a() throws Exception {
        return NewHomeworkActivity.NewHomeworkHelper.access$2300(this.template);
    }
}
