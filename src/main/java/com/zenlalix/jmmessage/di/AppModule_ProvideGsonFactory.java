package com.zenlalix.jmmessage.di;

import com.google.gson.f_2;

import d.c.e_2;

import f.a.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGsonFactory implements a<f_2> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f_2 get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  // Static form for callers that already hold the module.
  public static f_2 provideGson(AppModule instance) {
    return e_2.d(instance.provideGson());
  }
}
