// Stands for the shrinker's lambda group of firebase-common's ComponentMonitor (1: the factory that
// runs a named component's own factory inside a trace section under its name).
package componentfactories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class NamedComponentFactory<T> implements ComponentFactory<T> {
    public final int kind;
    public final Component<T> component;
    public final String name;

    public NamedComponentFactory(int kind, Component<T> component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }

    @Override
    public T create(ComponentContainer container) {
        FirebaseTrace.pushTrace(name);
        try {
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
