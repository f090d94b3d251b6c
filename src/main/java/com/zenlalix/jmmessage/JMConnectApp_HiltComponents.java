/*
 * Declares the Dagger Hilt component tree for the app as abstract classes whose implementations
 * Dagger supplies. SingletonC is the root; it injects JMConnectApp and hands out builders for
 * ActivityRetainedC and ServiceC. ActivityRetainedC builds ActivityC, which exposes builders for
 * FragmentC, ViewC and ViewModelC, and FragmentC builds ViewWithFragmentC. Each nested Builder
 * states what its component needs before build, such as the Activity, Fragment, View, Service or
 * SavedStateHandle. Each *BuilderModule binds one of these Builders to the Hilt builder type that
 * Hilt's managers ask for.
 */
package com.zenlalix.jmmessage;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity_GeneratedInjector;
import com.zenlalix.jmmessage.myInspection.activity.InspectionSignatureActivity_GeneratedInjector;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity_GeneratedInjector;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity_GeneratedInjector;
import com.zenlalix.jmmessage.myInspection.activity.SingleAreaInspectionActivity_GeneratedInjector;
import com.zenlalix.jmmessage.myInspection.dialogs.CommentDialog_GeneratedInjector;
import com.zenlalix.jmmessage.myInspection.fragment.SignatureFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

public final class JMConnectApp_HiltComponents {
  /**
   * The private constructor means the class only groups the nested types and is never
   * instantiated.
   */
  private JMConnectApp_HiltComponents() {
  }

  /**
   * Binds ViewModelC.Builder as Hilt's ViewModelComponentBuilder, so code that asks for the
   * library builder type receives this component's builder.
   */
  interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same binding for services: a request for ServiceComponentBuilder resolves to ServiceC.Builder.
   */
  interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  interface FragmentCBuilderModule {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Supplies the ViewModel providers, keyed by name, that HiltViewModelFactory reads to create
   * ViewModels.
   */
  public abstract static class ViewModelC implements ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    /**
     * A ViewModelC needs the SavedStateHandle of the ViewModel being created before build is
     * called.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);
    }
  }

  /**
   * By implementing the injector interfaces of five activities, a single activity component can
   * inject InspectAreasActivity, InspectionSignatureActivity, MyInspectionActivity,
   * MyInspectionDetailActivity and SingleAreaInspectionActivity. It also exposes builders for its
   * child fragment, view and ViewModel components.
   */
  public abstract static class ActivityC implements InspectAreasActivity_GeneratedInjector, InspectionSignatureActivity_GeneratedInjector, MyInspectionActivity_GeneratedInjector, MyInspectionDetailActivity_GeneratedInjector, SingleAreaInspectionActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * Built once per Activity: activity(...) must be supplied before build().
     */
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

      @Override
      dagger.hilt.android.components.ActivityComponent build();
    }
  }

  /**
   * ServiceC implements no injectors of its own; its builder takes the Service instance.
   */
  public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      dagger.hilt.android.components.ServiceComponent build();

      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Injects CommentDialog and SignatureFragment, provides the fragment-level ViewModel factory
   * wiring, and builds components for views inside a fragment.
   */
  public abstract static class FragmentC implements CommentDialog_GeneratedInjector, SignatureFragment_GeneratedInjector, FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Used for views attached directly to an activity; the builder takes the View.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      ViewComponent build();

      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * Used for views created inside a fragment; it is reached only through
   * FragmentC.viewWithFragmentComponentBuilder.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Outlives configuration changes of an activity, owns the ActivityRetainedLifecycle and builds
   * ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * This builder takes no input, unlike the activity, fragment, view and service builders.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * As the application-wide root, it implements JMConnectApp_GeneratedInjector, which lets it
   * inject the application object.
   */
  public abstract static class SingletonC implements JMConnectApp_GeneratedInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }
}
