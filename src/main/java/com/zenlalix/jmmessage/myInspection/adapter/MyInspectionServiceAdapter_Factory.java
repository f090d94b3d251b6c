/*
 * Builds MyInspectionServiceAdapter objects from a Context provider and a provider for the list of
 * inspection-detail clients. get pulls both values on every call and passes them to newInstance,
 * which calls the adapter constructor. create is equivalent to the constructor.
 */
package com.zenlalix.jmmessage.myInspection.adapter;

import android.content.Context;

import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail;

import javax.inject.Provider;

import java.util.List;

public final class MyInspectionServiceAdapter_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<List<GetInspectionDetail.GetInspectionDetailResult.Client>> dataListProvider;

  public MyInspectionServiceAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<GetInspectionDetail.GetInspectionDetailResult.Client>> dataListProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public MyInspectionServiceAdapter get() {
    // Each call builds a new adapter; the factory keeps no instance of it.
    return newInstance(contextProvider.get(), dataListProvider.get());
  }

  public static MyInspectionServiceAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<GetInspectionDetail.GetInspectionDetailResult.Client>> dataListProvider) {
    return new MyInspectionServiceAdapter_Factory(contextProvider, dataListProvider);
  }

  public static MyInspectionServiceAdapter newInstance(Context context,
      List<GetInspectionDetail.GetInspectionDetailResult.Client> dataList) {
    return new MyInspectionServiceAdapter(context, dataList);
  }
}
