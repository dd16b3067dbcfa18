package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velnerel.sjbjw.DataBinderMapperImpl());
  }
}
