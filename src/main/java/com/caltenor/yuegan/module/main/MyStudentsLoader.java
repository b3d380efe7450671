/*
 * Wraps a myStudents message in a ThrowingSupplier whose get() builds the StudentItem only when
 * asked. Exceptions from the conversion propagate unchanged.
 */
package com.caltenor.yuegan.module.main;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class MyStudentsLoader implements ThrowingSupplier {
	/**
	 * Captured once at creation, so every get() call converts this same message again.
	 */
	private final Data.myStudents students;

	private MyStudentsLoader(Data.myStudents students) {
		this.students = students;
	}

	public static ThrowingSupplier create(
			Data.myStudents students) {
		return new MyStudentsLoader(students);
	}

	/**
	 * Same shape as MyStudentsCallable: runs StudentItem.create on the captured students.
	 */
	@Override
	public Object get() throws Exception {
		return HomeStudentFragment.StudentItem.create(students);
	}
}
