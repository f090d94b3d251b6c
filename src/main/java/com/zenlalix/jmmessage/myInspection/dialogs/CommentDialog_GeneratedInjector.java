/*
 * Lets a component inject dependencies into a given CommentDialog instance.
 */
package com.zenlalix.jmmessage.myInspection.dialogs;

public interface CommentDialog_GeneratedInjector {
  void injectCommentDialog(CommentDialog commentDialog);
}
