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

import d.b.b.b.b_2;
import d.b.b.b.c_2;
import d.b.b.b.e_2;
import d.b.b.b.f_2;
import d.b.b.b.g_2;
import d.b.b.c.c.d_2;
import d.b.c.a;

import java.util.Map;
import java.util.Set;

/**
 * Holds the Hilt component declarations and is never instantiated.
 */
public final class JMConnectApp_HiltComponents {
  private JMConnectApp_HiltComponents() {
  }

  /**
   * Each BuilderModule binds a component's Builder to its base builder type, so the parent
   * component can hand it out.
   */
  interface ViewModelCBuilderModule {
    d.b.b.c.b.f_2 bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    d.b.b.c.b.a bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    d.b.b.c.b.b_2 bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    d.b.b.c.b.d_2 bind(ServiceC.Builder builder);
  }

  interface FragmentCBuilderModule {
    d.b.b.c.b.c_2 bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    d.b.b.c.b.e_2 bind(ViewC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    d.b.b.c.b.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Built with a SavedStateHandle. getHiltViewModelMap maps keys to ViewModel providers.
   */
  public abstract static class ViewModelC implements f_2, d.b.b.c.c.c_2.b_2, a {
    @Override
    public abstract Map<String, f.a.a<ViewModel>> getHiltViewModelMap();

    interface Builder extends d.b.b.c.b.f_2 {
      @Override
      f_2 build();

      @Override
      d.b.b.c.b.f_2 savedStateHandle(SavedStateHandle savedStateHandle);
    }
  }

  /**
   * Every injected activity must have its injector interface listed here. It creates the fragment,
   * view and ViewModel component builders.
   */
  public abstract static class ActivityC implements InspectAreasActivity_GeneratedInjector, InspectionSignatureActivity_GeneratedInjector, MyInspectionActivity_GeneratedInjector, MyInspectionDetailActivity_GeneratedInjector, SingleAreaInspectionActivity_GeneratedInjector, d.b.b.b.a, d.b.b.c.c.a.a_2, d_2, dagger.hilt.android.internal.managers.f_2.a, a {
    @Override
    public abstract d.b.b.c.b.c_2 fragmentComponentBuilder();

    @Override
    public abstract d.b.b.c.c.a.c_2 getHiltInternalFactoryFactory();

    public abstract d.b.b.c.b.f_2 getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract d.b.b.c.b.e_2 viewComponentBuilder();

    /**
     * The Activity must be supplied before build.
     */
    interface Builder extends d.b.b.c.b.a {
      @Override
      d.b.b.c.b.a activity(Activity activity);

      @Override
      d.b.b.b.a build();
    }
  }

  /**
   * Created from SingletonC through serviceComponentBuilder. Its builder takes the Service.
   */
  public abstract static class ServiceC implements d.b.b.b.d_2, a {
    interface Builder extends d.b.b.c.b.d_2 {
      d.b.b.b.d_2 build();

      d.b.b.c.b.d_2 service(Service service);
    }
  }

  /**
   * Injects CommentDialog and SignatureFragment, and creates the view-with-fragment component
   * builder.
   */
  public abstract static class FragmentC implements CommentDialog_GeneratedInjector, SignatureFragment_GeneratedInjector, c_2, d.b.b.c.c.a.b_2, a {
    @Override
    public abstract d.b.b.c.c.a.c_2 getHiltInternalFactoryFactory();

    public abstract d.b.b.c.b.g_2 viewWithFragmentComponentBuilder();

    interface Builder extends d.b.b.c.b.c_2 {
      @Override
      c_2 build();

      @Override
      d.b.b.c.b.c_2 fragment(Fragment fragment);
    }
  }

  public abstract static class ViewC implements e_2, a {
    interface Builder extends d.b.b.c.b.e_2 {
      e_2 build();

      d.b.b.c.b.e_2 view(View view);
    }
  }

  public abstract static class ViewWithFragmentC implements g_2, a {
    interface Builder extends d.b.b.c.b.g_2 {
      g_2 build();

      d.b.b.c.b.g_2 view(View view);
    }
  }

  /**
   * Hilt's activity-retained scope survives configuration changes. It is the parent of ActivityC
   * through activityComponentBuilder.
   */
  public abstract static class ActivityRetainedC implements b_2, dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.b_2.d_2, a {
    @Override
    public abstract d.b.b.c.b.a activityComponentBuilder();

    @Override
    public abstract d.b.b.a getActivityRetainedLifecycle();

    interface Builder extends d.b.b.c.b.b_2 {
      @Override
      b_2 build();
    }
  }

  /**
   * Root of the hierarchy. It creates the retained and service components.
   */
  public abstract static class SingletonC implements JMConnectApp_GeneratedInjector, dagger.hilt.android.internal.managers.b_2.b_3, a {
    @Override
    public abstract d.b.b.c.b.b_2 retainedComponentBuilder();

    public abstract d.b.b.c.b.d_2 serviceComponentBuilder();
  }
}
