/*
 * Supplies one app-wide WebService to the Dagger graph and brings ViewModelModule's bindings in
 * with it. The Retrofit instance behind it parses bodies with Gson and adapts calls through
 * LiveDataCallAdapterFactory, so WebService methods can return LiveData.
 */
package com.dranonia.yalla.dagger;

import com.dranonia.yalla.R;
import com.dranonia.yalla.YallaApplication;
import com.dranonia.yalla.web.LiveDataCallAdapterFactory;
import com.dranonia.yalla.web.WebService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = ViewModelModule.class)
class AppModule {

    /**
     * The base URL is the string resource base_url, unless the system property yalla.base_url
     * names another.
     */
    @Singleton
    @Provides
    WebService provideStatchatService() {
        // The string resource is read even when the property is set, so YallaApplication.instance
        // must already be assigned. Retrofit rejects a base URL whose path does not end in "/".
        String baseUrl = System.getProperty("yalla.base_url",
                YallaApplication.instance.getString(R.string.base_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WebService.class);
    }
}
