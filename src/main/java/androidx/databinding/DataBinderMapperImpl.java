package androidx.databinding;

/**
 * The entry point DataBindingUtil loads by name; it joins the app's mapper and, through it, the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldarex.thedatai.DataBinderMapperImpl());
  }
}
