/*
 * Supplier that splits the template's typeStr on commas each time get is called, so it reads the
 * field's value at that moment.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Ttask;

final class TaskTemplateSupplier implements io.reactive.function.ThrowingSupplier {
    private final Ttask.TaskTemplate template;

    private TaskTemplateSupplier(Ttask.TaskTemplate taskTemplate) {
        this.template = taskTemplate;
    }

    public static io.reactive.function.ThrowingSupplier create(Ttask.TaskTemplate taskTemplate) {
        return new TaskTemplateSupplier(taskTemplate);
    }

    @Override
    public Object get() throws Exception {
        // "a,b" gives [a, b], and "a,b," drops the trailing empty part. An empty string gives one
        // empty element; a null typeStr throws.
        return this.template.typeStr.split(",");
    }
}
