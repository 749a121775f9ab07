/*
 * Holds one MessageInfo descriptor. Loading the class reads ExtensionRegistry.instance and
 * BuildInfo.value.
 */
package unnamed;

public final class DescriptorHolder
{
	public final MessageInfo descriptor;

	static
	{
		ExtensionRegistry registry = ExtensionRegistry.instance;
		int c = BuildInfo.value;
	}

	public DescriptorHolder(MessageInfo descriptor)
	{
		this.descriptor = descriptor;
	}
}
