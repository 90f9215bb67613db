// Stands for androidx.databinding.DataBinderMapperImpl, the class the Android build's data-binding step writes
// into the app: the mapper DataBindingUtil loads, merging the app's com.dalvitro.dalvitro.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvitro.dalvitro.DataBinderMapperImpl());
    }
}
