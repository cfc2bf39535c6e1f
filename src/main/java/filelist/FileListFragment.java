package filelist;

import fragments.HiddenFileFragment;

/** HiddenFileActivity's page of one file type; FileSelectionMode comes through FileSelection. */
public class FileListFragment extends HiddenFileFragment implements FileSelection {
}
