/*
 * Wraps a student list and substitutes an immutable empty list for null, so getStudents never
 * returns null, though adding to that empty list fails.
 */
package com.caltenor.base.model;

import com.caltenor.proto.Data;

import java.util.Collections;
import java.util.List;

public class StudentList {
  private final List<Data.myStudents> students;

  public StudentList(List<Data.myStudents> list) {
    this.students = list == null ? Collections.<Data.myStudents>emptyList() : list;
  }

  public List<Data.myStudents> getStudents() {
    return students;
  }
}
