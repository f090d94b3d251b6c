/*
 * Builds MyInspectionAdapter objects from a Context provider and a provider for the inspection
 * list. get asks both providers for their current values and passes them to newInstance, which
 * calls the adapter constructor. create is equivalent to the constructor.
 */
package com.zenlalix.jmmessage.myInspection.adapter;

import android.content.Context;

import com.zenlalix.jmmessage.myInspection.model.GetInspectionList;

import javax.inject.Provider;

import java.util.List;

public final class MyInspectionAdapter_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<List<GetInspectionList.GetInspectionListResult.Inspection>> dataListProvider;

  public MyInspectionAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<GetInspectionList.GetInspectionListResult.Inspection>> dataListProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public MyInspectionAdapter get() {
    // Both providers are asked on every call, so each adapter gets whatever context and list they
    // supply at that moment.
    return newInstance(contextProvider.get(), dataListProvider.get());
  }

  public static MyInspectionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<GetInspectionList.GetInspectionListResult.Inspection>> dataListProvider) {
    return new MyInspectionAdapter_Factory(contextProvider, dataListProvider);
  }

  public static MyInspectionAdapter newInstance(Context context,
      List<GetInspectionList.GetInspectionListResult.Inspection> dataList) {
    return new MyInspectionAdapter(context, dataList);
  }
}
