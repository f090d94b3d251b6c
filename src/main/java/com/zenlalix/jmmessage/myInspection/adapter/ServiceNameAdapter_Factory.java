/*
 * Builds ServiceNameAdapter objects from a Context provider and a provider for the list of
 * inspection-detail clients. These are the same provider types MyInspectionServiceAdapter_Factory
 * uses. get pulls both values on every call and passes them to newInstance.
 */
package com.zenlalix.jmmessage.myInspection.adapter;

import android.content.Context;

import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail;

import javax.inject.Provider;

import java.util.List;

public final class ServiceNameAdapter_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<List<GetInspectionDetail.GetInspectionDetailResult.Client>> dataListProvider;

  public ServiceNameAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<GetInspectionDetail.GetInspectionDetailResult.Client>> dataListProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public ServiceNameAdapter get() {
    // Each call asks both providers again and returns a new adapter.
    return newInstance(contextProvider.get(), dataListProvider.get());
  }

  public static ServiceNameAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<GetInspectionDetail.GetInspectionDetailResult.Client>> dataListProvider) {
    return new ServiceNameAdapter_Factory(contextProvider, dataListProvider);
  }

  public static ServiceNameAdapter newInstance(Context context,
      List<GetInspectionDetail.GetInspectionDetailResult.Client> dataList) {
    return new ServiceNameAdapter(context, dataList);
  }
}
