package app.network.client.api.call;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.kwai.magic.platform.android.network.retrofit.model.RetrofitException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The call every service method runs through: it carries attributes (such as the retry count)
 * that its clones share, and reports a failed execution as a RetrofitException whose cause is the
 * original error, which the retry handler reads.
 */
public class CallWrapper<T> extends com.kwai.magic.platform.android.network.retrofit.model.CallWrapper<T> {

    private final Map<String, String> attributes;

    public CallWrapper(Call<T> delegate) {
        this(delegate, new ConcurrentHashMap<>());
    }

    private CallWrapper(Call<T> delegate, Map<String, String> attributes) {
        super(delegate);
        this.attributes = attributes;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public boolean hasAttribute(String key) {
        return attributes.containsKey(key);
    }

    @Override
    public Response<T> execute() throws IOException {
        try {
            return super.execute();
        } catch (IOException e) {
            throw new RetrofitException(e, null, 0, e.getMessage());
        }
    }

    @Override
    public Call<T> clone() {
        return new CallWrapper<>(delegate.clone(), attributes);
    }
}
