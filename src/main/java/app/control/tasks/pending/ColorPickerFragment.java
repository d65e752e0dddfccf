package app.control.tasks;

import androidx.fragment.app.Fragment;

// TEMPORARY placeholder (issue 6 branch) so that the tab factories compile before the tab fragments
// do: delete the folder app/control/tasks/pending once issue 7's tab fragments compile.
public class ColorPickerFragment extends Fragment {
}
