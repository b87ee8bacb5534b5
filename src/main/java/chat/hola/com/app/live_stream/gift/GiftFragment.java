package chat.hola.com.app.live_stream.gift;

import androidx.fragment.app.Fragment;

/**
 * The gifts' sheet of a live, one for a live screen (its util module provides it).
 */
public class GiftFragment extends Fragment {
}
