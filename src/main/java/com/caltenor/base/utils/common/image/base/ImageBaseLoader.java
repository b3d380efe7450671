package com.caltenor.base.utils.common.image.base;

/**
 * 图片加载器的抽象基类
 */
public abstract class ImageBaseLoader<T, R> {
}
