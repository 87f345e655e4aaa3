/*
 * Abstract base that models extend to implement the model contract; it adds no members.
 */
package mvp.ljb.kt.model;

import mvp.ljb.kt.contract.IModelContract;

public abstract class BaseModel implements IModelContract {
}
