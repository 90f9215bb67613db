// Stands for androidx.databinding.DataBinderMapperImpl, the class the Android build's data-binding step writes
// into the app: the mapper DataBindingUtil asks, merging the app's com.dalvitro.dalvitro.DataBinderMapperImpl.
// The generated one names the app's mapper directly; this one loads it by name, so the runtime also compiles
// while the app's mapper is still out of the compile set (it then maps nothing).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.dalvitro.dalvitro.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // the app's mapper is not compiled yet
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
