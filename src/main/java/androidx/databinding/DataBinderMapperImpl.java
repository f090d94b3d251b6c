/*
 * Adds the app's generated binding mapper to the merged mapper, so layout-to-binding lookups are
 * answered through it and through the mappers it names.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's generated mapper
 * (com.zenlalix.jmmessage.DataBinderMapperImpl), which in turn names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenlalix.jmmessage.DataBinderMapperImpl());
    }
}
