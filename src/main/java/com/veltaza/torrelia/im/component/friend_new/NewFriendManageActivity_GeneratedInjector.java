/*
 * Declares the injection entry point that fills a NewFriendManageActivity's injected fields.
 */
package com.veltaza.torrelia.im.component.friend_new;

public interface NewFriendManageActivity_GeneratedInjector {
  void injectNewFriendManageActivity(NewFriendManageActivity newFriendManageActivity);
}
