package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import componentfactories.NamedComponentFactory;

import componentmodel.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the registrar's components in order. Named ones are rebuilt with identical fields except
 * a NamedComponentFactory; unnamed ones pass through.
 */
public final class ComponentProcessor implements RegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> replaced = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            if (component.getName() != null) {
                component = component.withFactory(new NamedComponentFactory(1, component, component.getName()));
            }
            replaced.add(component);
        }
        return replaced;
    }
}
