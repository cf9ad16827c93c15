/*
 * Declares one activity-scoped injector that serves both the professional evaluation activity and
 * its fragment. Scoped bindings are therefore shared between them within a single component
 * instance, and AppComponent supplies the bindings that ProfessionalEvaluationModule lacks.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.ProfessionalEvaluationModule;
import com.dratavia.park.grow.ui.activity.ProfessionalEvaluationActivity;
import com.dratavia.park.grow.ui.fragment.ProfessionalEvaluationFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ProfessionalEvaluationModule.class, dependencies = AppComponent.class)
public interface ProfessionalEvaluationComponent {
    void inject(ProfessionalEvaluationActivity paramProfessionalEvaluationActivity);

    void inject(ProfessionalEvaluationFragment paramProfessionalEvaluationFragment);

}
