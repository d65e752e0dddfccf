package components;

import com.google.firebase.components.ComponentRegistrar;

import componentfactories.NamedComponentFactory;

import componentmodel.ComponentSpec;
import componentmodel.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the registrar's components in order. Named ones are rebuilt with identical fields except
 * a NamedComponentFactory; unnamed ones pass through.
 */
public final class ComponentProcessor implements RegistrarProcessor {
    @Override
    public final List<ComponentSpec<?>> process(ComponentRegistrar componentRegistrar) {
        List<ComponentSpec<?>> replaced = new ArrayList<>();
        for (ComponentSpec<?> component : componentRegistrar.getComponents()) {
            if (component.name != null) {
                component = new ComponentSpec<>(component.name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type,
                        new NamedComponentFactory(1, component, component.name),
                        component.publishedEvents);
            }
            replaced.add(component);
        }
        return replaced;
    }
}
