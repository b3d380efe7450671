package com.caltenor.yuegan.module.main;

import com.caltenor.proto.Data;

import rx.functions.Func1;

final class StudentsMapFunc implements Func1<Data.myStudents,
		HomeStudentFragment.StudentItem> {
	/**
	 * Holds no state, so one shared instance serves every mapping; each call converts a myStudents
	 * message through StudentItem.create.
	 */
	private static final StudentsMapFunc INSTANCE = new StudentsMapFunc();

	private StudentsMapFunc() {
	}

	public static Func1<Data.myStudents, HomeStudentFragment.StudentItem>
	getInstance() {
		return INSTANCE;
	}

	@Override
	public HomeStudentFragment.StudentItem call(Data.myStudents students) {
		return HomeStudentFragment.StudentItem.create(students);
	}
}
