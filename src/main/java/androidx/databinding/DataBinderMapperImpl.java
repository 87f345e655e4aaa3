package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding build step makes it: the mappers of the
 * modules whose layouts use data binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brivitia.hotel.DataBinderMapperImpl());
    }
}
