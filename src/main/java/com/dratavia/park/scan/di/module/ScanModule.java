/*
 * Supplies the scan screen's view, which it holds from its constructor, and binds the Interactor
 * contract to ScanInteractorImpl. Both provisions are FragmentScope, so one component reuses a
 * single instance of each.
 */
package com.dratavia.park.scan.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.scan.contract.ScanContract;
import com.dratavia.park.scan.model.interactor.ScanInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanModule {

    private ScanContract.View view;

    public ScanModule(ScanContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ScanContract.View provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    ScanContract.Interactor provideModel(ScanInteractorImpl model){
        return model;
    }
}
