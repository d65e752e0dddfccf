/*
 * Records a picked type by storing, in a shared holder, the type name at the clicked position in a
 * fixed list of five names.
 */
package searchui;

import android.view.View;
import android.widget.AdapterView;

import dev.pankaj.ylan.ui.add.AddFragment;

import runtime.NullChecks;
import runtime.ObjectHolder;

import util.KotlinUtils;

public final class TypeSelectListener implements AdapterView.OnItemClickListener {
    public final ObjectHolder selectedType;
    public TypeSelectListener(final ObjectHolder type){
        selectedType = type;
    }
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final int initialValue = AddFragment.initialValue;
        final ObjectHolder type = selectedType;
        NullChecks.checkParameterNotNull(type, "$type");
        // The position must follow this list order. For example, position 2 stores "bslamp", and
        // any position past 4 throws IndexOutOfBoundsException.
        type.value = KotlinUtils.listOf(new String[]{"stripe", "color", "bslamp", "mono", "ceiling"}).get(position);
    }
}
