package mvp.ljb.kt.presenter;

/**
 * Creates the presenter and model classes that screens and presenters register.
 */
public final class MvpFactory {
    private MvpFactory() {
    }

    public static <T> T create(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    /** The presenter a view registers, attached to that view; null when it registers none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <P> P createPresenter(Class<? extends P> type, mvp.ljb.kt.contract.IViewContract view) {
        if (type == null) {
            return null;
        }
        P presenter = create(type);
        if (presenter instanceof BaseMvpPresenter) {
            ((BaseMvpPresenter) presenter).register(view);
        }
        return presenter;
    }
}
