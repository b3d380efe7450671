/*
 * Runnable that removes the shared image pannel from its activity. ImagePannelManager.hide posts
 * it to its handler.
 */
package com.caltenor.yuegan.module.image;

final class HidePannelTask implements Runnable {
  private final ImagePannelManager owner;

  private HidePannelTask(ImagePannelManager owner) {
    this.owner = owner;
  }

  public static Runnable create(ImagePannelManager owner) {
    return new HidePannelTask(owner);
  }

  @Override
  public void run() {
    owner.detachPannel();
  }
}
