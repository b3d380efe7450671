/*
 * Carries one player event, made of a type, an optional payload and an optional extra. toString
 * needs a non-null type and appends only the parts that are present.
 */
package com.caltenor.yuegan.module.player;

public class PlayerEvent<T> {
    public T data;
    public PlayerEventType type;
    public Object extra;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(type.toString());
        if (data != null)
            sb.append(" song info: " + data.toString());
        if (extra != null)
            sb.append(" data: " + extra.toString());
        return sb.toString();
    }
}
