package unnamed;

public interface n7 {}
