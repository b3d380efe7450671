package com.caltenor.yuegan.module.main;

import com.caltenor.proto.Data;

import io.reactive.function.j;

final class MyStudentsLoader implements j {
	private final Data.myStudents students;

	private MyStudentsLoader(Data.myStudents students) {
		this.students = students;
	}

	public static j create(
			Data.myStudents students) {
		return new MyStudentsLoader(students);
	}

	/**
	 * Same shape as MyStudentsCallable, but calls StudentItem.load on the captured students
	 * instead of create.
	 */
	@Override
	public Object a() throws Exception {
		return HomeStudentFragment.StudentItem.load(students);
	}
}
