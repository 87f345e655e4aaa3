package mvp.ljb.kt.contract;

/**
 * The model side of an MVP screen: where the presenter's requests come from.
 */
public interface IModelContract {
}
