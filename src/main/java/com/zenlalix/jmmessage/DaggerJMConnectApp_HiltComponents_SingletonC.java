/*
 * Wires the app's objects together. A root component lazily builds one database, its four DAOs,
 * the inspection repository, a Gson, a NetworkHelper and a ResourcesProvider, and hands out
 * builders for nested activity-retained and service components. Each activity-retained component
 * builds activity components. These inject dependencies into five activity types and supply a
 * factory that creates six inspection view models through a view model component tied to one
 * SavedStateHandle. Within one root instance, every consumer gets the same repository and
 * database, while a NetworkRepository is created anew at each use. The root must come from
 * Builder, which requires an ApplicationContextModule.
 */
package com.zenlalix.jmmessage;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Retrofit.services.NetworkMobileServices;
import com.zenlalix.jmmessage.Retrofit.services.NetworkServices;
import com.zenlalix.jmmessage.data.db.AppDataBase;
import com.zenlalix.jmmessage.data.db.dao.AreaDao;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao;
import com.zenlalix.jmmessage.data.db.dao.RatingDao;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao;
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository;
import com.zenlalix.jmmessage.data.repository.NetworkRepository;
import com.zenlalix.jmmessage.di.AppModule;
import com.zenlalix.jmmessage.di.AppModule_ProvideAreaDaoFactory;
import com.zenlalix.jmmessage.di.AppModule_ProvideDatabaseFactory;
import com.zenlalix.jmmessage.di.AppModule_ProvideGsonFactory;
import com.zenlalix.jmmessage.di.AppModule_ProvideMyInspectionDaoFactory;
import com.zenlalix.jmmessage.di.AppModule_ProvideRatingDaoFactory;
import com.zenlalix.jmmessage.di.AppModule_ProvideRepositoryFactory;
import com.zenlalix.jmmessage.di.AppModule_ProvideServiceDaoFactory;
import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity;
import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity_MembersInjector;
import com.zenlalix.jmmessage.myInspection.activity.InspectionSignatureActivity;
import com.zenlalix.jmmessage.myInspection.activity.InspectionSignatureActivity_MembersInjector;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity_MembersInjector;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity_MembersInjector;
import com.zenlalix.jmmessage.myInspection.activity.SingleAreaInspectionActivity;
import com.zenlalix.jmmessage.myInspection.activity.SingleAreaInspectionActivity_MembersInjector;
import com.zenlalix.jmmessage.myInspection.dialogs.CommentDialog;
import com.zenlalix.jmmessage.myInspection.fragment.SignatureFragment;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlalix.jmmessage.utils.NetworkHelper;
import com.zenlalix.jmmessage.utils.ResourcesProvider;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

public final class DaggerJMConnectApp_HiltComponents_SingletonC extends JMConnectApp_HiltComponents.SingletonC {
   /**
    * Supplies the provide methods for the database, DAOs, repository and Gson. build() puts in a
    * new AppModule when none was set, and the private constructor is only reached from build(), so
    * this is never null here.
    */
   private final AppModule appModule;

   /**
    * Source of the Context given to the database, NetworkHelper, ResourcesProvider and every view
    * model, and of the Application given to the view model factory in ActivityCImpl.
    */
   private final ApplicationContextModule applicationContextModule;

   /**
    * Every lazily built field starts out holding its own new MemoizedSentinel instance. While the field is
    * still a MemoizedSentinel its value has not been built. That same instance is also the lock for the field,
    * so each field locks separately.
    */
   private volatile Object appDataBase = new MemoizedSentinel();

   private volatile Object myInspectionDao = new MemoizedSentinel();

   private volatile Object serviceDao = new MemoizedSentinel();

   private volatile Object areaDao = new MemoizedSentinel();

   private volatile Object ratingDao = new MemoizedSentinel();

   private volatile Object myInspectionRepository = new MemoizedSentinel();

   private volatile Object networkHelper = new MemoizedSentinel();

   private volatile Object resourcesProvider = new MemoizedSentinel();

   /**
    * Only read when MyInspectionViewModel is constructed, so it stays a sentinel until that view
    * model is first created.
    */
   private volatile Object gson = new MemoizedSentinel();

   /**
    * Builds nothing eagerly. Every singleton field stays a sentinel until its getter is first
    * called, so creating the component does not call provideDatabase.
    */
   private DaggerJMConnectApp_HiltComponents_SingletonC(AppModule appModuleParam,
       ApplicationContextModule applicationContextModuleParam) {
     this.appModule = appModuleParam;
     this.applicationContextModule = applicationContextModuleParam;

   }

   /**
    * Each call returns a fresh Builder with no modules set.
    */
   public static Builder builder() {
     return new Builder();
   }

   /**
    * Does nothing: the application object receives no injected fields from this component.
    */
   @Override
   public void injectJMConnectApp(JMConnectApp jmConnectApp) {
   }

   /**
    * Returns a new builder per call. Each build() on it creates a separate ActivityRetainedCImpl
    * with its own lifecycle object, while all of them share this component's singletons.
    */
   @Override
   public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
     return new ActivityRetainedCBuilder();
   }

   /**
    * Also a new builder per call. The resulting ServiceCImpl holds nothing, so services get no
    * fields from it.
    */
   @Override
   public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
     return new ServiceCBuilder();
   }

   /**
    * Double-checked lazy getter. Once the field holds a built value, the first unlocked read
    * returns it at once. The field is volatile, so a thread taking this fast path sees the object
    * fully constructed.
    */
   private AppDataBase appDataBase() {
     Object local = appDataBase;
     if (local instanceof MemoizedSentinel) {
       // The lock is the field's current MemoizedSentinel instance, not this component, so building one field
       // never blocks reads of another.
       synchronized (local) {
         // Re-read under the lock because another thread may have built the value while this one
         // waited on the same sentinel. After the write, the old sentinel is no longer reachable
         // from the field, so later callers never lock.
         local = appDataBase;
         if (local instanceof MemoizedSentinel) {
           local = AppModule_ProvideDatabaseFactory.provideDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
           // The field is passed in again rather than simply overwritten because Java monitors are
           // reentrant. If provideDatabase led back into this getter on the same thread, the field
           // could already hold a value by now. DoubleCheck.reentrantCheck receives both the
           // current field and the new object, and its return is what gets stored.
           appDataBase = DoubleCheck.reentrantCheck(appDataBase, local);
         }
       }
     }
     // Returned as-is whether it was built just now or earlier. The cast holds because the field
     // only leaves MemoizedSentinel for the result of provideDatabase.
     return (AppDataBase) local;
   }

   /**
    * Same pattern as appDataBase(). Like the other three DAOs, this getter is reached only from
    * myInspectionRepository(), and nothing else in this component reads it.
    */
   private AreaDao areaDao() {
     Object local = areaDao;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = areaDao;
         if (local instanceof MemoizedSentinel) {
           // The DAO's lock is held while appDataBase() takes the database lock. Whichever DAO is
           // requested first triggers provideDatabase, and the rest reuse the stored database, so
           // all four DAOs come from one database object.
           local = AppModule_ProvideAreaDaoFactory.provideAreaDao(appModule, appDataBase());
           areaDao = DoubleCheck.reentrantCheck(areaDao, local);
         }
       }
     }
     return (AreaDao) local;
   }

   /**
    * Needs no other singleton, so it takes only its own lock.
    */
   private Gson gson() {
     Object local = gson;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = gson;
         if (local instanceof MemoizedSentinel) {
           local = AppModule_ProvideGsonFactory.provideGson(appModule);
           gson = DoubleCheck.reentrantCheck(gson, local);
         }
       }
     }
     return (Gson) local;
   }

   /**
    * Database-backed DAO with the same locking as areaDao(). It differs only in its field and
    * provide method.
    */
   private MyInspectionDao myInspectionDao() {
     Object local = myInspectionDao;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = myInspectionDao;
         if (local instanceof MemoizedSentinel) {
           local = AppModule_ProvideMyInspectionDaoFactory.provideMyInspectionDao(appModule, appDataBase());
           myInspectionDao = DoubleCheck.reentrantCheck(myInspectionDao, local);
         }
       }
     }
     return (MyInspectionDao) local;
   }

   /**
    * Holds its own lock while each DAO getter takes its lock and, on first use, the database lock.
    * The order is always repository, then DAO, then database. No getter here takes these locks in
    * the reverse order, so the nested locks cannot wait on each other in a cycle.
    */
   private MyInspectionRepository myInspectionRepository() {
     Object local = myInspectionRepository;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = myInspectionRepository;
         if (local instanceof MemoizedSentinel) {
           // Java evaluates arguments left to right. On a cold start, myInspectionDao is built
           // first, and it builds the database; serviceDao, areaDao and ratingDao then follow,
           // each reusing the stored database.
           local = AppModule_ProvideRepositoryFactory.provideRepository(appModule, myInspectionDao(), serviceDao(), areaDao(), ratingDao());
           myInspectionRepository = DoubleCheck.reentrantCheck(myInspectionRepository, local);
         }
       }
     }
     return (MyInspectionRepository) local;
   }

   /**
    * One NetworkHelper is shared by every activity injection and view model that asks for it.
    */
   private NetworkHelper networkHelper() {
     Object local = networkHelper;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = networkHelper;
         if (local instanceof MemoizedSentinel) {
           // Context comes from ApplicationContextModule_ProvideContextFactory.provideContext over applicationContextModule, the same source the database
           // and the view models use.
           local = new NetworkHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
           networkHelper = DoubleCheck.reentrantCheck(networkHelper, local);
         }
       }
     }
     return (NetworkHelper) local;
   }

   /**
    * Last of the four DAOs the repository pulls in, built from the same database instance.
    */
   private RatingDao ratingDao() {
     Object local = ratingDao;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = ratingDao;
         if (local instanceof MemoizedSentinel) {
           local = AppModule_ProvideRatingDaoFactory.provideRatingDao(appModule, appDataBase());
           ratingDao = DoubleCheck.reentrantCheck(ratingDao, local);
         }
       }
     }
     return (RatingDao) local;
   }

   /**
    * Built from the application Context like NetworkHelper. It is passed to every one of the six
    * view models but to none of the activities.
    */
   private ResourcesProvider resourcesProvider() {
     Object local = resourcesProvider;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = resourcesProvider;
         if (local instanceof MemoizedSentinel) {
           local = new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
           resourcesProvider = DoubleCheck.reentrantCheck(resourcesProvider, local);
         }
       }
     }
     return (ResourcesProvider) local;
   }

   /**
    * Second DAO built during a cold repository build, after myInspectionDao has already created
    * the database.
    */
   private ServiceDao serviceDao() {
     Object local = serviceDao;
     if (local instanceof MemoizedSentinel) {
       synchronized (local) {
         local = serviceDao;
         if (local instanceof MemoizedSentinel) {
           local = AppModule_ProvideServiceDaoFactory.provideServiceDao(appModule, appDataBase());
           serviceDao = DoubleCheck.reentrantCheck(serviceDao, local);
         }
       }
     }
     return (ServiceDao) local;
   }

   /**
    * The two module setters pass their arguments through Preconditions.checkNotNull before storing them. Calling a
    * setter twice keeps the second value.
    */
   public static final class Builder {
     /**
      * Optional: if left null, build() supplies a default.
      */
     private AppModule appModule;

     private ApplicationContextModule applicationContextModule;

     private Builder() {
     }

     public Builder appModule(AppModule appModule) {
       this.appModule = Preconditions.checkNotNull(appModule);
       return this;
     }

     public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
       this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
       return this;
     }

     public JMConnectApp_HiltComponents.SingletonC build() {
       // Only appModule has a fallback, a new AppModule made with no arguments.
       if (appModule == null) {
         this.appModule = new AppModule();
       }
       // applicationContextModule has no default. It is handed to Preconditions.checkBuilderRequirement together with its class
       // before the component is constructed.
       Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
       return new DaggerJMConnectApp_HiltComponents_SingletonC(appModule, applicationContextModule);
     }
   }

   /**
    * Has no setters, because an activity-retained component takes no inputs. Its build() checks
    * nothing and returns a new instance each time.
    */
   private final class ActivityRetainedCBuilder implements JMConnectApp_HiltComponents.ActivityRetainedC.Builder {
     @Override
     public JMConnectApp_HiltComponents.ActivityRetainedC build() {
       return new ActivityRetainedCImpl();
     }
   }

   /**
    * Collects the Service only to meet the builder contract. It is null-checked on set and
    * required at build, but ServiceCImpl does not keep it.
    */
   private final class ServiceCBuilder implements JMConnectApp_HiltComponents.ServiceC.Builder {
     private Service service;

     @Override
     public ServiceCBuilder service(Service service) {
       this.service = Preconditions.checkNotNull(service);
       return this;
     }

     @Override
     public JMConnectApp_HiltComponents.ServiceC build() {
       Preconditions.checkBuilderRequirement(service, Service.class);
       return new ServiceCImpl(service);
     }
   }

   /**
    * Its only state is a lazily made lifecycle object. It reaches the root's singletons through
    * the enclosing instance, so all retained components share them.
    */
   private final class ActivityRetainedCImpl extends JMConnectApp_HiltComponents.ActivityRetainedC {
     private volatile Object lifecycle = new MemoizedSentinel();

     /**
      * Same double-checked pattern as the root getters but typed as Object. The cast in
      * getActivityRetainedLifecycle is what gives the value its type.
      */
     private Object lifecycle() {
       Object local = lifecycle;
       if (local instanceof MemoizedSentinel) {
         synchronized (local) {
           local = lifecycle;
           if (local instanceof MemoizedSentinel) {
             // Runs at most once per ActivityRetainedCImpl, so every later call to
             // getActivityRetainedLifecycle on the same component returns this one object.
             local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
             lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
           }
         }
       }
       return local;
     }

     /**
      * New builder per call. Every activity component made from it uses the root's shared
      * repository, NetworkHelper and ResourcesProvider.
      */
     @Override
     public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
       return new ActivityCBuilder();
     }

     @Override
     public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
       return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycle();
     }

     /**
      * The Activity is required by build(), but ActivityCImpl's constructor discards it, so
      * nothing in the activity component depends on which activity it was built for.
      */
     private final class ActivityCBuilder implements JMConnectApp_HiltComponents.ActivityC.Builder {
       private Activity activity;

       @Override
       public ActivityCBuilder activity(Activity activity) {
         this.activity = Preconditions.checkNotNull(activity);
         return this;
       }

       @Override
       public JMConnectApp_HiltComponents.ActivityC build() {
         Preconditions.checkBuilderRequirement(activity, Activity.class);
         return new ActivityCImpl(activity);
       }
     }

     private final class ActivityCImpl extends JMConnectApp_HiltComponents.ActivityC {
       private ActivityCImpl(Activity activity) {
       }

       /**
        * Builds a fresh factory on each call from the Application, the six view model keys and a
        * new ViewModelCBuilder. That builder has no SavedStateHandle yet, and its build() requires
        * one, so a handle must be supplied before a ViewModelC can be made.
        */
       @Override
       public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
       }

       /**
        * Builds a new set on every call; the capacity of 6 matches the six add calls. These are
        * the same six classes that getHiltViewModelMap gives providers for, so adding a view model
        * means extending both.
        */
       @Override
       public Set<String> getViewModelKeys() {
         return dagger.internal.SetBuilder.<String>newSetBuilder(6).add(InspectionAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InspectionSignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyInspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SingleInspectionAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
       }

       /**
        * Each call returns a new, empty builder of the same kind getHiltInternalFactoryFactory
        * passes to its factory.
        */
       @Override
       public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
         return new ViewModelCBuilder();
       }

       /**
        * Fragment components made here delegate view model creation back to this ActivityCImpl.
        */
       @Override
       public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
         return new FragmentCBuilder();
       }

       /**
        * The view components made here hold no state and inject nothing.
        */
       @Override
       public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
         return new ViewCBuilder();
       }

       /**
        * Each public inject method forwards to a private twin that fills the fields and returns
        * the instance. The returned value is not used by these callers.
        */
       @Override
       public void injectInspectAreasActivity(InspectAreasActivity activity) {
         injectInspectAreasActivity2(activity);
       }

       @Override
       public void injectMyInspectionActivity(MyInspectionActivity activity) {
         injectMyInspectionActivity2(activity);
       }

       @Override
       public void injectMyInspectionDetailActivity(MyInspectionDetailActivity activity) {
         injectMyInspectionDetailActivity2(activity);
       }

       @Override
       public void injectSingleAreaInspectionActivity(SingleAreaInspectionActivity activity) {
         injectSingleAreaInspectionActivity2(activity);
       }

       @Override
       public void injectInspectionSignatureActivity(InspectionSignatureActivity activity) {
         injectInspectionSignatureActivity2(activity);
       }

       /**
        * The repository and NetworkHelper are the root's shared singletons, while
        * networkRepository() makes a new NetworkRepository for this activity alone.
        */
       private InspectAreasActivity injectInspectAreasActivity2(InspectAreasActivity instance) {
         InspectAreasActivity_MembersInjector.injectRepository(instance, myInspectionRepository());
         InspectAreasActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         InspectAreasActivity_MembersInjector.injectNetworkHelper(instance, networkHelper());
         return instance;
       }

       private MyInspectionActivity injectMyInspectionActivity2(MyInspectionActivity instance) {
         MyInspectionActivity_MembersInjector.injectRepository(instance, myInspectionRepository());
         MyInspectionActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         MyInspectionActivity_MembersInjector.injectNetworkHelper(instance, networkHelper());
         return instance;
       }

       private MyInspectionDetailActivity injectMyInspectionDetailActivity2(MyInspectionDetailActivity instance) {
         MyInspectionDetailActivity_MembersInjector.injectRepository(instance, myInspectionRepository());
         MyInspectionDetailActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         MyInspectionDetailActivity_MembersInjector.injectNetworkHelper(instance, networkHelper());
         return instance;
       }

       /**
        * Receives the repository and a NetworkRepository, but no NetworkHelper.
        */
       private SingleAreaInspectionActivity injectSingleAreaInspectionActivity2(SingleAreaInspectionActivity instance) {
         SingleAreaInspectionActivity_MembersInjector.injectRepository(instance, myInspectionRepository());
         SingleAreaInspectionActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         return instance;
       }

       /**
        * Receives only a NetworkRepository; no inspection repository is set on this activity.
        */
       private InspectionSignatureActivity injectInspectionSignatureActivity2(InspectionSignatureActivity instance) {
         InspectionSignatureActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         return instance;
       }

       /**
        * Not memoized: every call creates a NetworkRepository with new NetworkServices and
        * NetworkMobileServices. For example, injecting InspectAreasActivity and then creating one
        * InspectionAreaViewModel yields two separate NetworkRepository objects.
        */
       private NetworkRepository networkRepository() {
         return new NetworkRepository(new NetworkServices(), new NetworkMobileServices());
       }

       /**
        * The SavedStateHandle set here becomes the one handed to every view model of the resulting
        * ViewModelCImpl whose constructor takes a handle.
        */
       private final class ViewModelCBuilder implements JMConnectApp_HiltComponents.ViewModelC.Builder {
         private SavedStateHandle savedStateHandle;

         @Override
         public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
           this.savedStateHandle = Preconditions.checkNotNull(handle);
           return this;
         }

         @Override
         public JMConnectApp_HiltComponents.ViewModelC build() {
           Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
           return new ViewModelCImpl(savedStateHandle);
         }
       }

       /**
        * Scoped to one SavedStateHandle. Its six provider fields start null and are filled on
        * first request, and the SwitchingProvider instances they hold build the view models.
        */
       private final class ViewModelCImpl extends JMConnectApp_HiltComponents.ViewModelC {
         /**
          * Passed to every view model this component builds except MyInspectionViewModel, whose
          * constructor takes Gson instead.
          */
         private final SavedStateHandle savedStateHandle;

         private volatile javax.inject.Provider<InspectionAreaViewModel> inspectionAreaViewModelProvider;

         private volatile javax.inject.Provider<InspectionSignatureViewModel> inspectionSignatureViewModelProvider;

         private volatile javax.inject.Provider<MyInspectionDetailViewModel> myInspectionDetailViewModelProvider;

         private volatile javax.inject.Provider<MyInspectionViewModel> myInspectionViewModelProvider;

         private volatile javax.inject.Provider<OverAllCommentViewModel> overAllCommentViewModelProvider;

         private volatile javax.inject.Provider<SingleInspectionAreaViewModel> singleInspectionAreaViewModelProvider;

         private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
           this.savedStateHandle = savedStateHandleParam;

         }

         /**
          * Returns a new map on each call, with six entries keyed by fully qualified class name.
          * The raw Provider casts let the typed providers sit under Provider<ViewModel>. Calling
          * this creates all six provider fields, but no view model is built until a provider's
          * get() runs.
          */
         @Override
         public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
           return dagger.internal.MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(6).put("com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel", ((javax.inject.Provider) inspectionAreaViewModelProvider())).put("com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel", ((javax.inject.Provider) inspectionSignatureViewModelProvider())).put("com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel", ((javax.inject.Provider) myInspectionDetailViewModelProvider())).put("com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel", ((javax.inject.Provider) myInspectionViewModelProvider())).put("com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel", ((javax.inject.Provider) overAllCommentViewModelProvider())).put("com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel", ((javax.inject.Provider) singleInspectionAreaViewModelProvider())).build();
         }

         /**
          * Created on first call, then reused from the field. The id 0 must match case 0 in
          * SwitchingProvider.get, and the other five getters pair ids 1 to 5 with their cases the
          * same way.
          */
         private javax.inject.Provider<InspectionAreaViewModel> inspectionAreaViewModelProvider() {
           javax.inject.Provider<InspectionAreaViewModel> provider = inspectionAreaViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(0);
             inspectionAreaViewModelProvider = provider;
           }
           return (javax.inject.Provider<InspectionAreaViewModel>) provider;
         }

         private javax.inject.Provider<InspectionSignatureViewModel> inspectionSignatureViewModelProvider(
             ) {
           javax.inject.Provider<InspectionSignatureViewModel> provider = inspectionSignatureViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(1);
             inspectionSignatureViewModelProvider = provider;
           }
           return (javax.inject.Provider<InspectionSignatureViewModel>) provider;
         }

         private javax.inject.Provider<MyInspectionDetailViewModel> myInspectionDetailViewModelProvider(
             ) {
           javax.inject.Provider<MyInspectionDetailViewModel> provider = myInspectionDetailViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(2);
             myInspectionDetailViewModelProvider = provider;
           }
           return (javax.inject.Provider<MyInspectionDetailViewModel>) provider;
         }

         private javax.inject.Provider<MyInspectionViewModel> myInspectionViewModelProvider() {
           javax.inject.Provider<MyInspectionViewModel> provider = myInspectionViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(3);
             myInspectionViewModelProvider = provider;
           }
           return (javax.inject.Provider<MyInspectionViewModel>) provider;
         }

         private javax.inject.Provider<OverAllCommentViewModel> overAllCommentViewModelProvider() {
           javax.inject.Provider<OverAllCommentViewModel> provider = overAllCommentViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(4);
             overAllCommentViewModelProvider = provider;
           }
           return (javax.inject.Provider<OverAllCommentViewModel>) provider;
         }

         private javax.inject.Provider<SingleInspectionAreaViewModel> singleInspectionAreaViewModelProvider(
             ) {
           javax.inject.Provider<SingleInspectionAreaViewModel> provider = singleInspectionAreaViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(5);
             singleInspectionAreaViewModelProvider = provider;
           }
           return (javax.inject.Provider<SingleInspectionAreaViewModel>) provider;
         }

         /**
          * Dispatches on its id to one constructor per view model. It keeps no result, so each
          * get() creates a new view model while passing the root's shared singletons and the
          * enclosing ViewModelCImpl's SavedStateHandle.
          */
         private final class SwitchingProvider<T> implements javax.inject.Provider<T> {
           private final int id;

           SwitchingProvider(int id) {
             this.id = id;
           }

           @SuppressWarnings("unchecked")
           @Override
           public T get() {
             switch (id) {
               case 0: // com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel 
               // Argument order follows each constructor and differs across cases. Here the
               // repository precedes the SavedStateHandle, while cases 2 and 4 put the
               // SavedStateHandle second and the repository after the NetworkRepository.
               return (T) new InspectionAreaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), myInspectionRepository(), savedStateHandle, networkRepository(), networkHelper(), resourcesProvider());

               case 1: // com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel 
               return (T) new InspectionSignatureViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), myInspectionRepository(), savedStateHandle, networkRepository(), networkHelper(), resourcesProvider());

               case 2: // com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel 
               return (T) new MyInspectionDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), savedStateHandle, networkRepository(), myInspectionRepository(), networkHelper(), resourcesProvider());

               case 3: // com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel 
               // For id 3, get() calls gson(), which builds Gson on first use, then
               // myInspectionRepository(), a new NetworkRepository, networkHelper() and
               // resourcesProvider(). This is the only case that takes Gson and the only one
               // without the SavedStateHandle.
               return (T) new MyInspectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), gson(), myInspectionRepository(), networkRepository(), networkHelper(), resourcesProvider());

               case 4: // com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel 
               return (T) new OverAllCommentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), savedStateHandle, networkRepository(), myInspectionRepository(), networkHelper(), resourcesProvider());

               case 5: // com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel 
               return (T) new SingleInspectionAreaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), myInspectionRepository(), savedStateHandle, networkRepository(), networkHelper(), resourcesProvider());

               // Reached only for an id outside 0 to 5, which none of the six provider getters
               // passes. The error carries the unmatched id.
               default: throw new AssertionError(id);
             }
           }
         }
       }

       /**
        * The View is null-checked and required at build(), but ViewCI discards it, so view
        * components carry no state.
        */
       private final class ViewCBuilder implements JMConnectApp_HiltComponents.ViewC.Builder {
         private View view;

         @Override
         public ViewCBuilder view(View view) {
           this.view = Preconditions.checkNotNull(view);
           return this;
         }

         @Override
         public JMConnectApp_HiltComponents.ViewC build() {
           Preconditions.checkBuilderRequirement(view, View.class);
           return new ViewCI(view);
         }
       }

       private final class ViewCI extends JMConnectApp_HiltComponents.ViewC {
         private ViewCI(View viewParam) {
         }
       }

       /**
        * The Fragment is required at build(), but FragmentCI's constructor discards it.
        */
       private final class FragmentCBuilder implements JMConnectApp_HiltComponents.FragmentC.Builder {
         private Fragment fragment;

         @Override
         public FragmentCBuilder fragment(Fragment fragment) {
           this.fragment = Preconditions.checkNotNull(fragment);
           return this;
         }

         @Override
         public JMConnectApp_HiltComponents.FragmentC build() {
           Preconditions.checkBuilderRequirement(fragment, Fragment.class);
           return new FragmentCI(fragment);
         }
       }

       /**
        * Has no fields of its own; everything it returns comes from the enclosing ActivityCImpl or
        * a new builder.
        */
       private final class FragmentCI extends JMConnectApp_HiltComponents.FragmentC {
         private FragmentCI(Fragment fragmentParam) {
         }

         @Override
         public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
           // Delegating means view models requested from a fragment are keyed and built exactly as
           // for its activity, with the same Application and the same six keys.
           return ActivityCImpl.this.getHiltInternalFactoryFactory();
         }

         /**
          * Each call returns a new builder for views inside this fragment.
          */
         @Override
         public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
           return new ViewWithFragmentCBuilder();
         }

         /**
          * Does nothing: CommentDialog gets no injected fields.
          */
         @Override
         public void injectCommentDialog(CommentDialog dialog) {
         }

         /**
          * Does nothing: SignatureFragment gets no injected fields.
          */
         @Override
         public void injectSignatureFragment(SignatureFragment fragment) {
         }

         /**
          * Same shape as ViewCBuilder: the View is null-checked and required, then discarded by
          * ViewWithFragmentCI.
          */
         private final class ViewWithFragmentCBuilder implements JMConnectApp_HiltComponents.ViewWithFragmentC.Builder {
           private View view;

           @Override
           public ViewWithFragmentCBuilder view(View view) {
             this.view = Preconditions.checkNotNull(view);
             return this;
           }

           @Override
           public JMConnectApp_HiltComponents.ViewWithFragmentC build() {
             Preconditions.checkBuilderRequirement(view, View.class);
             return new ViewWithFragmentCI(view);
           }
         }

         private final class ViewWithFragmentCI extends JMConnectApp_HiltComponents.ViewWithFragmentC {
           private ViewWithFragmentCI(View viewParam) {
           }
         }
       }
     }
   }

   /**
    * Holds nothing and injects nothing; the Service passed from ServiceCBuilder is discarded here.
    */
   private final class ServiceCImpl extends JMConnectApp_HiltComponents.ServiceC {
     private ServiceCImpl(Service service) {
     }
   }
 }
