/*
 * Delays turning a captured myStudents message into a HomeStudentFragment.StudentItem until get()
 * is called. Any exception from StudentItem.create leaves get() unchanged.
 */
package com.caltenor.yuegan.module.main;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class MyStudentsCallable implements ThrowingSupplier {
	private final Data.myStudents students;

	private MyStudentsCallable(Data.myStudents students) {
		this.students = students;
	}

	public static ThrowingSupplier create(
			Data.myStudents students) {
		return new MyStudentsCallable(students);
	}

	@Override
	public Object get() throws Exception {
		return HomeStudentFragment.StudentItem.create(students);
	}
}
