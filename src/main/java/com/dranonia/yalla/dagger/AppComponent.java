/*
 * Root Dagger component with singleton scope, built from the support injection module, AppModule
 * and LauncherActivityModule. Its builder must receive the Application as a bound instance before
 * build, and inject fills the injected fields of YallaApplication.
 */
package com.dranonia.yalla.dagger;

import android.app.Application;

import com.dranonia.yalla.YallaApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        LauncherActivityModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(YallaApplication application);
}
