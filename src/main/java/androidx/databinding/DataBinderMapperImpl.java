package androidx.databinding;

/** The app's mapper that DataBindingUtil asks: the app module's mapper and all it depends on. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.android.messaging.DataBinderMapperImpl());
    }
}
