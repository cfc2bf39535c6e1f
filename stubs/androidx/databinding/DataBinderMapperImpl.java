// Replacement for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an application: the merged mapper DataBindingUtil uses, made of the app module's
// mapper (com.obvotor.hidephoto.video.locker.DataBinderMapperImpl) and, through it, its libraries'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.obvotor.hidephoto.video.locker");
    }
}
