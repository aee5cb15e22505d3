/*
 * Defines a two-way mapping between a value of type E and an int code.
 */
package com.daltavia.ui.live.video.bean;

public interface BaseLiveEnum<E> {

  public abstract int serialize();

  public abstract E deserialize(int val);
}
