// Stands for androidx.databinding.ViewStubProxy of the androidx data-binding runtime (not served by any
// registry): once the stub inflates, the inflated layout gets its binding through the app's mapper.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mContainingBinding;
    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        // Unlike the library's proxy, the containing binding is not rebound after inflation.
        viewStub.setOnInflateListener((stub, inflated) -> mViewDataBinding = DataBindingUtil.bind(inflated,
                stub.getLayoutResource(), mContainingBinding == null ? null : mContainingBinding.mBindingComponent));
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
