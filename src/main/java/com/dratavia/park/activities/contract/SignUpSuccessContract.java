/*
 * Declares empty View and Interactor types that add nothing to IView and IInteractor.
 */
package com.dratavia.park.activities.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;

/**
 * 报名成功：只显示传入的注意事项，不发请求
 */
public interface SignUpSuccessContract {

    interface View extends IView {

    }

    interface Interactor extends IInteractor {

    }
}
