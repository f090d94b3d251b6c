/*
 * Builds InspectionAreaAdapter objects from seven javax.inject Providers, one for each constructor
 * argument. create and the constructor only store the providers. get asks each provider for a
 * value in constructor-argument order and passes the values to newInstance, which calls the
 * adapter constructor. Each get call produces a new adapter.
 */
package com.zenlalix.jmmessage.myInspection.adapter;

import android.content.Context;

import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;

import javax.inject.Provider;

import java.util.List;

public final class InspectionAreaAdapter_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> dataListProvider;

  private final Provider<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ratingsProvider;

  private final Provider<String> selectedValueProvider;

  private final Provider<Integer> flagProvider;

  private final Provider<String> completePercentageProvider;

  private final Provider<Boolean> isCompleteProvider;

  public InspectionAreaAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> dataListProvider,
      Provider<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ratingsProvider,
      Provider<String> selectedValueProvider, Provider<Integer> flagProvider,
      Provider<String> completePercentageProvider, Provider<Boolean> isCompleteProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.ratingsProvider = ratingsProvider;
    this.selectedValueProvider = selectedValueProvider;
    this.flagProvider = flagProvider;
    this.completePercentageProvider = completePercentageProvider;
    this.isCompleteProvider = isCompleteProvider;
  }

  @Override
  public InspectionAreaAdapter get() {
    // flagProvider and isCompleteProvider return a boxed Integer and Boolean, which are unboxed
    // into newInstance's int and boolean parameters. If either provider returns null, get throws
    // NullPointerException here before any adapter is built.
    return newInstance(contextProvider.get(), dataListProvider.get(), ratingsProvider.get(), selectedValueProvider.get(), flagProvider.get(), completePercentageProvider.get(), isCompleteProvider.get());
  }

  /**
   * Does the same as the public constructor and exists so callers can build the factory through a
   * static method.
   */
  public static InspectionAreaAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> dataListProvider,
      Provider<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ratingsProvider,
      Provider<String> selectedValueProvider, Provider<Integer> flagProvider,
      Provider<String> completePercentageProvider, Provider<Boolean> isCompleteProvider) {
    return new InspectionAreaAdapter_Factory(contextProvider, dataListProvider, ratingsProvider, selectedValueProvider, flagProvider, completePercentageProvider, isCompleteProvider);
  }

  /**
   * Can be called directly with plain values when no providers are involved, and it accepts
   * primitive flag and isComplete values.
   */
  public static InspectionAreaAdapter newInstance(Context context,
      List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> dataList,
      List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> ratings,
      String selectedValue, int flag, String completePercentage, boolean isComplete) {
    return new InspectionAreaAdapter(context, dataList, ratings, selectedValue, flag, completePercentage, isComplete);
  }
}
