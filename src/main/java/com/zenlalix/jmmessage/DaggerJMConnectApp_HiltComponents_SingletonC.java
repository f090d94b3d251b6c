package com.zenlalix.jmmessage;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.f_2;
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

import d.b.b.c.b.g_2;
import d.b.b.c.d.a;
import d.b.b.c.d.c_2;
import d.c.b_2;
import d.c.d_2;
import d.c.e_2;

import java.util.Map;
import java.util.Set;

/**
 * Root component of the dependency graph. Application-wide objects (database, DAOs, inspection
 * repository, network helper, resources provider, gson) are held in fields here and built lazily
 * on first request. Activity, fragment, view and view model components are nested inside it, so
 * they reach these objects through the enclosing instance.
 */
public final class DaggerJMConnectApp_HiltComponents_SingletonC extends JMConnectApp_HiltComponents.SingletonC {
   private final AppModule appModule;

   private final a applicationContextModule;

   /**
    * Every lazily built field starts out holding its own new d_2 instance. While the field is
    * still a d_2 its value has not been built. That same instance is also the lock for the field,
    * so each field locks separately.
    */
   private volatile Object appDataBase = new d_2();

   private volatile Object myInspectionDao = new d_2();

   private volatile Object serviceDao = new d_2();

   private volatile Object areaDao = new d_2();

   private volatile Object ratingDao = new d_2();

   private volatile Object myInspectionRepository = new d_2();

   private volatile Object networkHelper = new d_2();

   private volatile Object resourcesProvider = new d_2();

   private volatile Object gson = new d_2();

   private DaggerJMConnectApp_HiltComponents_SingletonC(AppModule appModuleParam,
       a applicationContextModuleParam) {
     this.appModule = appModuleParam;
     this.applicationContextModule = applicationContextModuleParam;

   }

   public static Builder builder() {
     return new Builder();
   }

   @Override
   public void injectJMConnectApp(JMConnectApp jmConnectApp) {
   }

   @Override
   public d.b.b.c.b.b_2 retainedComponentBuilder() {
     return new ActivityRetainedCBuilder();
   }

   @Override
   public d.b.b.c.b.d_2 serviceComponentBuilder() {
     return new ServiceCBuilder();
   }

   /**
    * The other getters in this class follow the same pattern. The first check runs without a lock,
    * which relies on the field being volatile. The check is then repeated inside the lock, so a
    * thread that waited behind another one sees the value already built and does not build a
    * second one.
    */
   private AppDataBase appDataBase() {
     Object local = appDataBase;
     if (local instanceof d_2) {
       // The lock is the field's current d_2 instance, not this component, so building one field
       // never blocks reads of another.
       synchronized (local) {
         // The field is read again because another thread may have stored the built value while
         // this one waited for the lock.
         local = appDataBase;
         if (local instanceof d_2) {
           local = AppModule_ProvideDatabaseFactory.provideDatabase(appModule, c_2.a(applicationContextModule));
           appDataBase = b_2.a(appDataBase, local);
         }
       }
     }
     // Returned as-is whether it was built just now or earlier. The cast holds because the field
     // only leaves d_2 for the result of provideDatabase.
     return (AppDataBase) local;
   }

   private AreaDao areaDao() {
     Object local = areaDao;
     if (local instanceof d_2) {
       synchronized (local) {
         local = areaDao;
         if (local instanceof d_2) {
           // appDataBase() is called while this field's lock is held. Locks are therefore always
           // taken from dependent to dependency: repository, then DAO, then database. A provider
           // that called back up this chain would reverse that order.
           local = AppModule_ProvideAreaDaoFactory.provideAreaDao(appModule, appDataBase());
           areaDao = b_2.a(areaDao, local);
         }
       }
     }
     return (AreaDao) local;
   }

   private f_2 gson() {
     Object local = gson;
     if (local instanceof d_2) {
       synchronized (local) {
         local = gson;
         if (local instanceof d_2) {
           local = AppModule_ProvideGsonFactory.provideGson(appModule);
           gson = b_2.a(gson, local);
         }
       }
     }
     return (f_2) local;
   }

   private MyInspectionDao myInspectionDao() {
     Object local = myInspectionDao;
     if (local instanceof d_2) {
       synchronized (local) {
         local = myInspectionDao;
         if (local instanceof d_2) {
           local = AppModule_ProvideMyInspectionDaoFactory.provideMyInspectionDao(appModule, appDataBase());
           myInspectionDao = b_2.a(myInspectionDao, local);
         }
       }
     }
     return (MyInspectionDao) local;
   }

   private MyInspectionRepository myInspectionRepository() {
     Object local = myInspectionRepository;
     if (local instanceof d_2) {
       synchronized (local) {
         local = myInspectionRepository;
         if (local instanceof d_2) {
           // This can build all four DAOs, and the database under them, while the repository lock
           // is held. The first request for the repository is the most expensive call in this
           // class.
           local = AppModule_ProvideRepositoryFactory.provideRepository(appModule, myInspectionDao(), serviceDao(), areaDao(), ratingDao());
           myInspectionRepository = b_2.a(myInspectionRepository, local);
         }
       }
     }
     return (MyInspectionRepository) local;
   }

   private NetworkHelper networkHelper() {
     Object local = networkHelper;
     if (local instanceof d_2) {
       synchronized (local) {
         local = networkHelper;
         if (local instanceof d_2) {
           // Context comes from c_2.a over applicationContextModule, the same source the database
           // and the view models use.
           local = new NetworkHelper(c_2.a(applicationContextModule));
           networkHelper = b_2.a(networkHelper, local);
         }
       }
     }
     return (NetworkHelper) local;
   }

   private RatingDao ratingDao() {
     Object local = ratingDao;
     if (local instanceof d_2) {
       synchronized (local) {
         local = ratingDao;
         if (local instanceof d_2) {
           local = AppModule_ProvideRatingDaoFactory.provideRatingDao(appModule, appDataBase());
           ratingDao = b_2.a(ratingDao, local);
         }
       }
     }
     return (RatingDao) local;
   }

   private ResourcesProvider resourcesProvider() {
     Object local = resourcesProvider;
     if (local instanceof d_2) {
       synchronized (local) {
         local = resourcesProvider;
         if (local instanceof d_2) {
           local = new ResourcesProvider(c_2.a(applicationContextModule));
           resourcesProvider = b_2.a(resourcesProvider, local);
         }
       }
     }
     return (ResourcesProvider) local;
   }

   private ServiceDao serviceDao() {
     Object local = serviceDao;
     if (local instanceof d_2) {
       synchronized (local) {
         local = serviceDao;
         if (local instanceof d_2) {
           local = AppModule_ProvideServiceDaoFactory.provideServiceDao(appModule, appDataBase());
           serviceDao = b_2.a(serviceDao, local);
         }
       }
     }
     return (ServiceDao) local;
   }

   /**
    * The two module setters pass their arguments through e_2.b before storing them. Calling a
    * setter twice keeps the second value.
    */
   public static final class Builder {
     private AppModule appModule;

     private a applicationContextModule;

     private Builder() {
     }

     public Builder appModule(AppModule appModule) {
       this.appModule = e_2.b(appModule);
       return this;
     }

     public Builder applicationContextModule(a applicationContextModule) {
       this.applicationContextModule = e_2.b(applicationContextModule);
       return this;
     }

     public JMConnectApp_HiltComponents.SingletonC build() {
       // Only appModule gets a fallback. An unset appModule becomes a fresh AppModule with default
       // construction.
       if (appModule == null) {
         this.appModule = new AppModule();
       }
       // applicationContextModule has no default. It is handed to e_2.a together with its class
       // before the component is constructed.
       e_2.a(applicationContextModule, a.class);
       return new DaggerJMConnectApp_HiltComponents_SingletonC(appModule, applicationContextModule);
     }
   }

   /**
    * Each build() creates a new retained component with its own lifecycle field. Nothing is shared
    * between builds except the enclosing singletons.
    */
   private final class ActivityRetainedCBuilder implements JMConnectApp_HiltComponents.ActivityRetainedC.Builder {
     @Override
     public JMConnectApp_HiltComponents.ActivityRetainedC build() {
       return new ActivityRetainedCImpl();
     }
   }

   private final class ServiceCBuilder implements JMConnectApp_HiltComponents.ServiceC.Builder {
     private Service service;

     @Override
     public ServiceCBuilder service(Service service) {
       this.service = e_2.b(service);
       return this;
     }

     @Override
     public JMConnectApp_HiltComponents.ServiceC build() {
       e_2.a(service, Service.class);
       return new ServiceCImpl(service);
     }
   }

   /**
    * Holds state that lives longer than a single activity instance. Its only lazily built field is
    * the lifecycle object.
    */
   private final class ActivityRetainedCImpl extends JMConnectApp_HiltComponents.ActivityRetainedC {
     private volatile Object lifecycle = new d_2();

     /**
      * Same double-checked pattern as the singleton getters. The lifecycle is created once per
      * retained component and then reused.
      */
     private Object lifecycle() {
       Object local = lifecycle;
       if (local instanceof d_2) {
         synchronized (local) {
           local = lifecycle;
           if (local instanceof d_2) {
             local = dagger.hilt.android.internal.managers.c_2.a();
             lifecycle = b_2.a(lifecycle, local);
           }
         }
       }
       return local;
     }

     @Override
     public d.b.b.c.b.a activityComponentBuilder() {
       return new ActivityCBuilder();
     }

     @Override
     public d.b.b.a getActivityRetainedLifecycle() {
       return (d.b.b.a) lifecycle();
     }

     private final class ActivityCBuilder implements JMConnectApp_HiltComponents.ActivityC.Builder {
       private Activity activity;

       @Override
       public ActivityCBuilder activity(Activity activity) {
         this.activity = e_2.b(activity);
         return this;
       }

       @Override
       public JMConnectApp_HiltComponents.ActivityC build() {
         e_2.a(activity, Activity.class);
         return new ActivityCImpl(activity);
       }
     }

     private final class ActivityCImpl extends JMConnectApp_HiltComponents.ActivityC {
       /**
        * The activity argument is checked by the builder but not stored, because no binding here
        * needs it.
        */
       private ActivityCImpl(Activity activity) {
       }

       @Override
       public d.b.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
         // Fragments reuse this factory (see FragmentCI), so activities and their fragments
         // resolve view models from the same key set and the same builder type.
         return d.b.b.c.c.b_2.a(d.b.b.c.d.b_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
       }

       @Override
       public Set<String> getViewModelKeys() {
         // Six keys, one for each view model in the map built by
         // ViewModelCImpl.getHiltViewModelMap. When a view model is added or removed, both lists
         // have to change together.
         return d.c.f_2.<String>c(6).a(InspectionAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(InspectionSignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(MyInspectionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(MyInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(OverAllCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(SingleInspectionAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).b();
       }

       @Override
       public d.b.b.c.b.f_2 getViewModelComponentBuilder() {
         return new ViewModelCBuilder();
       }

       @Override
       public d.b.b.c.b.c_2 fragmentComponentBuilder() {
         return new FragmentCBuilder();
       }

       @Override
       public d.b.b.c.b.e_2 viewComponentBuilder() {
         return new ViewCBuilder();
       }

       /**
        * The public inject methods only forward to the private ones, which return the instance so
        * the calls can be chained.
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
        * This activity receives no network helper, unlike the three above.
        */
       private SingleAreaInspectionActivity injectSingleAreaInspectionActivity2(SingleAreaInspectionActivity instance) {
         SingleAreaInspectionActivity_MembersInjector.injectRepository(instance, myInspectionRepository());
         SingleAreaInspectionActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         return instance;
       }

       /**
        * Only the network repository is injected here. The inspection repository and network
        * helper are not.
        */
       private InspectionSignatureActivity injectInspectionSignatureActivity2(InspectionSignatureActivity instance) {
         InspectionSignatureActivity_MembersInjector.injectNetworkRepository(instance, networkRepository());
         return instance;
       }

       /**
        * Not cached. Every injected activity and every view model built below gets its own
        * NetworkRepository, with new service objects inside it.
        */
       private NetworkRepository networkRepository() {
         return new NetworkRepository(new NetworkServices(), new NetworkMobileServices());
       }

       private final class ViewModelCBuilder implements JMConnectApp_HiltComponents.ViewModelC.Builder {
         private SavedStateHandle savedStateHandle;

         @Override
         public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
           this.savedStateHandle = e_2.b(handle);
           return this;
         }

         @Override
         public JMConnectApp_HiltComponents.ViewModelC build() {
           e_2.a(savedStateHandle, SavedStateHandle.class);
           return new ViewModelCImpl(savedStateHandle);
         }
       }

       /**
        * Each instance wraps one SavedStateHandle. Every view model built through this component
        * receives that same handle.
        */
       private final class ViewModelCImpl extends JMConnectApp_HiltComponents.ViewModelC {
         private final SavedStateHandle savedStateHandle;

         /**
          * These provider fields are filled on first use without a lock. A provider holds nothing
          * but its id, and each get() on it builds a new view model.
          */
         private volatile f.a.a<InspectionAreaViewModel> inspectionAreaViewModelProvider;

         private volatile f.a.a<InspectionSignatureViewModel> inspectionSignatureViewModelProvider;

         private volatile f.a.a<MyInspectionDetailViewModel> myInspectionDetailViewModelProvider;

         private volatile f.a.a<MyInspectionViewModel> myInspectionViewModelProvider;

         private volatile f.a.a<OverAllCommentViewModel> overAllCommentViewModelProvider;

         private volatile f.a.a<SingleInspectionAreaViewModel> singleInspectionAreaViewModelProvider;

         private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
           this.savedStateHandle = savedStateHandleParam;

         }

         @Override
         public Map<String, f.a.a<ViewModel>> getHiltViewModelMap() {
           // The keys are written out as the fully qualified names of the view model classes.
           // Moving or renaming a view model class means updating its key here. The six entries
           // match the six keys in getViewModelKeys.
           return d.c.c_2.<String, f.a.a<ViewModel>>b(6).c("com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel", ((f.a.a) inspectionAreaViewModelProvider())).c("com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel", ((f.a.a) inspectionSignatureViewModelProvider())).c("com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel", ((f.a.a) myInspectionDetailViewModelProvider())).c("com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel", ((f.a.a) myInspectionViewModelProvider())).c("com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel", ((f.a.a) overAllCommentViewModelProvider())).c("com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel", ((f.a.a) singleInspectionAreaViewModelProvider())).a();
         }

         /**
          * The id passed here has to match the case for InspectionAreaViewModel in
          * SwitchingProvider.get. The same id-to-case pairing holds for the five accessors below.
          */
         private f.a.a<InspectionAreaViewModel> inspectionAreaViewModelProvider() {
           f.a.a<InspectionAreaViewModel> provider = inspectionAreaViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(0);
             inspectionAreaViewModelProvider = provider;
           }
           return (f.a.a<InspectionAreaViewModel>) provider;
         }

         private f.a.a<InspectionSignatureViewModel> inspectionSignatureViewModelProvider(
             ) {
           f.a.a<InspectionSignatureViewModel> provider = inspectionSignatureViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(1);
             inspectionSignatureViewModelProvider = provider;
           }
           return (f.a.a<InspectionSignatureViewModel>) provider;
         }

         private f.a.a<MyInspectionDetailViewModel> myInspectionDetailViewModelProvider(
             ) {
           f.a.a<MyInspectionDetailViewModel> provider = myInspectionDetailViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(2);
             myInspectionDetailViewModelProvider = provider;
           }
           return (f.a.a<MyInspectionDetailViewModel>) provider;
         }

         private f.a.a<MyInspectionViewModel> myInspectionViewModelProvider() {
           f.a.a<MyInspectionViewModel> provider = myInspectionViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(3);
             myInspectionViewModelProvider = provider;
           }
           return (f.a.a<MyInspectionViewModel>) provider;
         }

         private f.a.a<OverAllCommentViewModel> overAllCommentViewModelProvider() {
           f.a.a<OverAllCommentViewModel> provider = overAllCommentViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(4);
             overAllCommentViewModelProvider = provider;
           }
           return (f.a.a<OverAllCommentViewModel>) provider;
         }

         private f.a.a<SingleInspectionAreaViewModel> singleInspectionAreaViewModelProvider(
             ) {
           f.a.a<SingleInspectionAreaViewModel> provider = singleInspectionAreaViewModelProvider;
           if (provider == null) {
             provider = new SwitchingProvider<>(5);
             singleInspectionAreaViewModelProvider = provider;
           }
           return (f.a.a<SingleInspectionAreaViewModel>) provider;
         }

         /**
          * One class serves all six view models, selected by id. Its get() uses the enclosing
          * savedStateHandle and the singleton getters, so every call returns a new view model
          * wired to the shared singletons.
          */
         private final class SwitchingProvider<T> implements f.a.a<T> {
           private final int id;

           SwitchingProvider(int id) {
             this.id = id;
           }

           @SuppressWarnings("unchecked")
           @Override
           public T get() {
             switch (id) {
               case 0: // com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel 
               return (T) new InspectionAreaViewModel(c_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), myInspectionRepository(), savedStateHandle, networkRepository(), networkHelper(), resourcesProvider());

               case 1: // com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel 
               return (T) new InspectionSignatureViewModel(c_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), myInspectionRepository(), savedStateHandle, networkRepository(), networkHelper(), resourcesProvider());

               case 2: // com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel 
               // Argument order differs between constructors. Here savedStateHandle comes second
               // and the inspection repository comes after the network repository.
               return (T) new MyInspectionDetailViewModel(c_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), savedStateHandle, networkRepository(), myInspectionRepository(), networkHelper(), resourcesProvider());

               case 3: // com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel 
               // This is the only view model built without a savedStateHandle and the only one
               // that takes gson.
               return (T) new MyInspectionViewModel(c_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), gson(), myInspectionRepository(), networkRepository(), networkHelper(), resourcesProvider());

               case 4: // com.zenlalix.jmmessage.myInspection.viewmodel.OverAllCommentViewModel 
               return (T) new OverAllCommentViewModel(c_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), savedStateHandle, networkRepository(), myInspectionRepository(), networkHelper(), resourcesProvider());

               case 5: // com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel 
               return (T) new SingleInspectionAreaViewModel(c_2.a(DaggerJMConnectApp_HiltComponents_SingletonC.this.applicationContextModule), myInspectionRepository(), savedStateHandle, networkRepository(), networkHelper(), resourcesProvider());

               // Reached only for an id outside 0 to 5, which none of the accessors above pass.
               default: throw new AssertionError(id);
             }
           }
         }
       }

       private final class ViewCBuilder implements JMConnectApp_HiltComponents.ViewC.Builder {
         private View view;

         @Override
         public ViewCBuilder view(View view) {
           this.view = e_2.b(view);
           return this;
         }

         @Override
         public JMConnectApp_HiltComponents.ViewC build() {
           e_2.a(view, View.class);
           return new ViewCI(view);
         }
       }

       private final class ViewCI extends JMConnectApp_HiltComponents.ViewC {
         private ViewCI(View viewParam) {
         }
       }

       private final class FragmentCBuilder implements JMConnectApp_HiltComponents.FragmentC.Builder {
         private Fragment fragment;

         @Override
         public FragmentCBuilder fragment(Fragment fragment) {
           this.fragment = e_2.b(fragment);
           return this;
         }

         @Override
         public JMConnectApp_HiltComponents.FragmentC build() {
           e_2.a(fragment, Fragment.class);
           return new FragmentCI(fragment);
         }
       }

       /**
        * The fragment argument is not kept. This component adds no bindings of its own beyond
        * building views.
        */
       private final class FragmentCI extends JMConnectApp_HiltComponents.FragmentC {
         private FragmentCI(Fragment fragmentParam) {
         }

         @Override
         public d.b.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
           // Delegates to the activity so a fragment resolves view models exactly like its host
           // activity.
           return ActivityCImpl.this.getHiltInternalFactoryFactory();
         }

         @Override
         public g_2 viewWithFragmentComponentBuilder() {
           return new ViewWithFragmentCBuilder();
         }

         /**
          * Empty: the comment dialog and the signature fragment have no injected members.
          */
         @Override
         public void injectCommentDialog(CommentDialog dialog) {
         }

         @Override
         public void injectSignatureFragment(SignatureFragment fragment) {
         }

         private final class ViewWithFragmentCBuilder implements JMConnectApp_HiltComponents.ViewWithFragmentC.Builder {
           private View view;

           @Override
           public ViewWithFragmentCBuilder view(View view) {
             this.view = e_2.b(view);
             return this;
           }

           @Override
           public JMConnectApp_HiltComponents.ViewWithFragmentC build() {
             e_2.a(view, View.class);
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
    * The service argument is not kept, and no services have members injected here.
    */
   private final class ServiceCImpl extends JMConnectApp_HiltComponents.ServiceC {
     private ServiceCImpl(Service service) {
     }
   }
 }
