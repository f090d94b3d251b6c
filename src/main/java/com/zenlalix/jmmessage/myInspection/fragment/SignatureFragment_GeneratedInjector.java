/*
 * Lets a component inject dependencies into a given SignatureFragment instance.
 */
package com.zenlalix.jmmessage.myInspection.fragment;

public interface SignatureFragment_GeneratedInjector {
  void injectSignatureFragment(SignatureFragment signatureFragment);
}
