package app.filelist;

import fragments.HiddenFileFragment;

/** TrashFileActivity's page of one file type of the trash (setFiles, setFragmentState, ...). */
public class FileListFragment extends HiddenFileFragment {
}
