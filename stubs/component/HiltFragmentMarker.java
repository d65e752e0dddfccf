// Stands for dagger.hilt.internal.GeneratedComponentManager, which Hilt's fragment bases implement.
package component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface HiltFragmentMarker extends GeneratedComponentManager<Object> {
}
