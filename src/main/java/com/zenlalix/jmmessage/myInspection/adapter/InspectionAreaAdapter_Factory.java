package com.zenlalix.jmmessage.myInspection.adapter;

import android.content.Context;

import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;

import f.a.a;

import java.util.List;

/**
 * Builds an InspectionAreaAdapter from seven sources, one per constructor argument, kept in the
 * same order as the adapter constructor.
 */
public final class InspectionAreaAdapter_Factory implements a {
  private final a<Context> contextProvider;

  private final a<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> dataListProvider;

  private final a<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ratingsProvider;

  private final a<String> selectedValueProvider;

  private final a<Integer> flagProvider;

  private final a<String> completePercentageProvider;

  private final a<Boolean> isCompleteProvider;

  /**
   * Only stores the sources; none is read until get() is called.
   */
  public InspectionAreaAdapter_Factory(a<Context> contextProvider,
      a<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> dataListProvider,
      a<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ratingsProvider,
      a<String> selectedValueProvider, a<Integer> flagProvider,
      a<String> completePercentageProvider, a<Boolean> isCompleteProvider) {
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
    // Each call reads every source once and returns a new adapter. The flag and isComplete values
    // are unboxed to int and boolean, so a null from either source throws NullPointerException.
    return newInstance(contextProvider.get(), dataListProvider.get(), ratingsProvider.get(), selectedValueProvider.get(), flagProvider.get(), completePercentageProvider.get(), isCompleteProvider.get());
  }

  public static InspectionAreaAdapter_Factory create(a<Context> contextProvider,
      a<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>> dataListProvider,
      a<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>> ratingsProvider,
      a<String> selectedValueProvider, a<Integer> flagProvider,
      a<String> completePercentageProvider, a<Boolean> isCompleteProvider) {
    return new InspectionAreaAdapter_Factory(contextProvider, dataListProvider, ratingsProvider, selectedValueProvider, flagProvider, completePercentageProvider, isCompleteProvider);
  }

  /**
   * Takes the values directly, in the adapter constructor's argument order, without going through
   * any source.
   */
  public static InspectionAreaAdapter newInstance(Context context,
      List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe> dataList,
      List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> ratings,
      String selectedValue, int flag, String completePercentage, boolean isComplete) {
    return new InspectionAreaAdapter(context, dataList, ratings, selectedValue, flag, completePercentage, isComplete);
  }
}
