// Stand-in for a lifecycle MutableLiveData (i = postValue, c = getValue) (compile-only; no job runs through it).
package unnamed;

public class MutableLiveData {
    public void i(Object value) {
    }

    public Object c() {
        return null;
    }
}
