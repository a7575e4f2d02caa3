package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_login.api.LoginHttpMethod;
import com.veltaza.module_login.presenter.contract.CheckPayPswContract;

/**
 * Pay password checks of the login module: verify the pay password (app/member/checkPayPwd),
 * change it (app/member/updatePayPwd) and unbind a bank card with it. Each request reports Start,
 * then Success on status 0 or Error with the server's message.
 */
public class CheckPasswordPresenter extends BaseMvpPresenter<CheckPayPswContract.IView> implements CheckPayPswContract.Presenter {

    /** Verifies the pay password {@code code} of member {@code token}. */
    @Override
    public void checkPhone(String token, String code) {
        addSubscribe(LoginHttpMethod.getInstance().checkPwd(new CheckSubscriber("1"), token, code));
    }

    /** Changes the pay password of member {@code verify_token} from {@code code} to {@code pass}. */
    @Override
    public void setPassWord(String pass, String code, String verify_token) {
        addSubscribe(LoginHttpMethod.getInstance().updatePwd(new CheckSubscriber("2"), verify_token, code, pass));
    }

    /** As setPassWord; the step reported on success is {@code type}. */
    @Override
    public void setPayPassWord(String is_identity, String pass, String code, String verify_token, int type) {
        addSubscribe(LoginHttpMethod.getInstance().updatePwd(new CheckSubscriber(String.valueOf(type)), verify_token, code, pass));
    }

    @Override
    public void unBindCard(String id, long userId, String token) {
        addSubscribe(LoginHttpMethod.getInstance().unBindBank(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.unBindStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.unBindError("网络连接失败，稍后再试");
            }

            @Override
            public void onNext(HttpResult bean) {
                super.onNext(bean);
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        baseView.unBindSuccess();
                    } else {
                        baseView.unBindError(bean.getMessage());
                    }
                }
            }
        }, id, userId, token));
    }

    private class CheckSubscriber extends SimpleSubscriber<HttpResult> {
        private final String step;

        CheckSubscriber(String step) {
            super(baseView, false);
            this.step = step;
        }

        @Override
        protected void onStart() {
            super.onStart();
            baseView.checkpswStart();
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            baseView.checkpswError("网络连接失败，稍后再试");
        }

        @Override
        public void onNext(HttpResult bean) {
            super.onNext(bean);
            if (bean != null) {
                if (bean.getStatus() == 0) {
                    baseView.checkpswSuccess(step);
                } else {
                    baseView.checkpswError(bean.getMessage());
                }
            }
        }
    }
}
