// Stands for dagger.hilt.internal.GeneratedComponentManager under its shrunk name (a() = generatedComponent()).
package sa;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() { return a(); }
}
