/*
 * Builds MyOpenInspectionAdapter objects from three providers: a Context, the inspection list and
 * a ClaimListener. get asks each provider in that order and passes the values to newInstance,
 * which calls the adapter constructor. create is equivalent to the constructor.
 */
package com.zenlalix.jmmessage.myInspection.adapter;

import android.content.Context;

import com.zenlalix.jmmessage.myInspection.listener.ClaimListener;
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList;

import javax.inject.Provider;

import java.util.List;

public final class MyOpenInspectionAdapter_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<List<GetInspectionList.GetInspectionListResult.Inspection>> dataListProvider;

  private final Provider<ClaimListener> listenerProvider;

  public MyOpenInspectionAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<GetInspectionList.GetInspectionListResult.Inspection>> dataListProvider,
      Provider<ClaimListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public MyOpenInspectionAdapter get() {
    // The listener is fetched again from its provider for every adapter, so each adapter gets
    // whatever ClaimListener the provider returns at that moment.
    return newInstance(contextProvider.get(), dataListProvider.get(), listenerProvider.get());
  }

  public static MyOpenInspectionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<GetInspectionList.GetInspectionListResult.Inspection>> dataListProvider,
      Provider<ClaimListener> listenerProvider) {
    return new MyOpenInspectionAdapter_Factory(contextProvider, dataListProvider, listenerProvider);
  }

  /**
   * Can be called directly with an existing listener and list when no providers are involved.
   */
  public static MyOpenInspectionAdapter newInstance(Context context,
      List<GetInspectionList.GetInspectionListResult.Inspection> dataList,
      ClaimListener listener) {
    return new MyOpenInspectionAdapter(context, dataList, listener);
  }
}
